package com.ss.android.push.daemon;

/**
 * The daemon's assistant: PushService run in the ":pushservice" process, from where it starts and
 * binds PushService in ":push" in turn.
 */
public class PushAssistantService extends PushService {
}
