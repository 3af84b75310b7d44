package com.ss.android.easyrouter.mapping;

import java.util.Map;

/**
 * Fills the router's url to class map; MappingManager loads each one through ServiceLoader.
 */
public interface IMappingInitializer {
    void init(Map<String, String> mappings);
}
