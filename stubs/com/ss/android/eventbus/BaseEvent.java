// Stand-in for the maker's event bus library (not served): the base class of its events.
package com.ss.android.eventbus;

public class BaseEvent {
}
