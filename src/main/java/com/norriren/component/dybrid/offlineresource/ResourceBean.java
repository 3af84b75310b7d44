/*
 * Carries one directory string, read through getDir, that OfflineResourceAPi uses as the base of a
 * resource path.
 */
package com.norriren.component.dybrid.offlineresource;

public class ResourceBean {

    public String getDir() {
        return dir;
    }

    private String dir;
}
