/*
 * Keeps a static list of three CDN base URLs, filled once when the class loads; the class declares
 * nothing else.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import java.util.ArrayList;
import java.util.List;

public class ComposerHelper {

    private static List<String> cdnBaseUrls = new ArrayList<>();

    static {
        cdnBaseUrls.add("https://cdn1.example/obj/effect/");
        cdnBaseUrls.add("https://cdn3.example/obj/effect/");
        cdnBaseUrls.add("https://cdn6.example/obj/effect/");
    }

}
