package com.ss.android.lark.widget.photo_picker.animation;

/**
 * The base of the data that a launch Bundle carries for an activity animation; the Bundle names
 * the kind of animation by its AnimationType value.
 */
public abstract class BaseData {

    public enum AnimationType {
        ALPHA_ANIMATION(1),
        TRANSITION_ANIMATION(2);

        private final int value;

        AnimationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
