package com.privero.record

/**
 * Posted on EventBus when the notification's start button reaches MediaProjectionService (type 2),
 * so MainActivity starts recording without the countdown.
 */
class StartRecordEvent
