/*
 * Holds the toolbar the page asks for as a list of items, each with an id, a label and an image
 * carried as base64 text; plain getters and setters, with nothing checked or decoded here.
 */
package com.bytedance.ee.bear.doceditor.toolbar;

import java.util.List;

/**
 * The toolbar the page asks for (biz.navigation.setToolBar), parsed from its JSON.
 */
public class ToolbarModel {
    /**
     * Null until setItems is called; getItems returns the same list, not a copy.
     */
    private List<ToolbarItem> items;

    public List<ToolbarItem> getItems() {
        return items;
    }

    public void setItems(List<ToolbarItem> items) {
        this.items = items;
    }

    public static class ToolbarItem {
        private String id;
        private String text;
        private String imageBase64;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageBase64() {
            return imageBase64;
        }

        public void setImageBase64(String imageBase64) {
            this.imageBase64 = imageBase64;
        }
    }
}
