package com.cysania.alrarel2.data.push
