package com.ss.android.lark.desktopmode.base;

/**
 * Params a desktop-mode fragment carries: the container it is shown in.
 */
public class FragmentParams {
    private ContainerType containerType;

    public FragmentParams(ContainerType containerType) {
        this.containerType = containerType;
    }

    public ContainerType getContainerType() {
        return containerType;
    }
}
