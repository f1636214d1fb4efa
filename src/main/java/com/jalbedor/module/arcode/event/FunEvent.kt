/*
 * Shares one process-wide Guava EventBus, named "scan", between screens.
 */
package com.jalbedor.module.arcode.event

import com.google.common.eventbus.EventBus

object FunEvent {
    val scanEvent= EventBus("scan")
}
