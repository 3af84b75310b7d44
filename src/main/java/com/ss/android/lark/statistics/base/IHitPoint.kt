package com.ss.android.lark.statistics.base

/**
 * A group of statistics events.
 */
interface IHitPoint
