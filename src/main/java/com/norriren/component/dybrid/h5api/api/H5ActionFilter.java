/*
 * Collects action names in an insertion-ordered set that drops duplicates and ignores nulls;
 * hasAction is a plain membership check.
 */
package com.norriren.component.dybrid.h5api.api;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The actions (JS API names) that one plugin takes.
 */
public class H5ActionFilter {
    private final Set<String> actions = new LinkedHashSet<>();

    public void addAction(String action) {
        if (action != null) {
            actions.add(action);
        }
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    /**
     * Returns the live set rather than a copy, so changes made through it alter this filter.
     */
    public Set<String> getActions() {
        return actions;
    }
}
