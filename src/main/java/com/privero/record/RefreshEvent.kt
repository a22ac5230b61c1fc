package com.privero.record

/**
 * Posted on EventBus when the saved files change, so the History list reloads.
 */
class RefreshEvent
