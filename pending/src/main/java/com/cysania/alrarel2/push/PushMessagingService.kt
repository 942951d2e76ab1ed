package com.cysania.alrarel2.push
