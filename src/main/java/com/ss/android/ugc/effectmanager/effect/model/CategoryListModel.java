/*
 * Empty model type with no fields or methods of its own.
 */
package com.ss.android.ugc.effectmanager.effect.model;

public class CategoryListModel {
}
