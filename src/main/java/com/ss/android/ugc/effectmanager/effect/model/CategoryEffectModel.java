package com.ss.android.ugc.effectmanager.effect.model;

/** The effects of one category, as the server lists them. */
public class CategoryEffectModel {
}
