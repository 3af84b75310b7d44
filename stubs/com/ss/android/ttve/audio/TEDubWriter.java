package com.ss.android.ttve.audio;

// Stand-in for the video SDK's native dub writer (it writes recorded audio through the native
// library, which can't run here): it keeps nothing.

/** Where a buffered audio recorder writes its samples. */
public class TEDubWriter {
}
