package com.cysania.alrarel2.utils.span

/**
 * Marker interface for custom spans.
 */
interface CustomSpan
