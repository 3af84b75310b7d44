package com.ss.android.lark.image.api;

/**
 * Makes the fetcher that loads a model of the app's own kind.
 */
public interface ModelLoader<T, Y> {
    DataFetcher<Y> buildDataFetcher(T model, int width, int height);
}
