package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * Looks up cached {@link File Files} for a series of {@link Key Keys} and tries to load data
 * from them with the matching {@link ModelLoader ModelLoaders}.
 */
public class DataCacheGenerator implements DataGenerator, DataFetcher.DataCallback<Object> {
  public final DataGenerator.Callback callback;
  public final LoadRequest<?> helper;
  public final List<Key> cacheKeys;

  public int sourceIndex = -1;
  public Key sourceKey;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public File cacheFile;
  public volatile ModelLoader.LoadData<?> loadData;

  public DataCacheGenerator(LoadRequest<?> helper, DataGenerator.Callback cb) {
    this(helper.getSourceKeys(), helper, cb);
  }

  public DataCacheGenerator(List<Key> cacheKeys, LoadRequest<?> helper, Callback cb) {
    this.cacheKeys = cacheKeys;
    this.helper = helper;
    this.callback = cb;
  }

  /**
   * Moves through the cache keys until one has a cached file with model loaders, then tries those
   * loaders in turn. Returns {@code true} if a loader begins loading data.
   */
  @Override
  public boolean startNext() {
    while (modelLoaders == null || !hasNextModelLoader()) {
      sourceIndex++;
      if (sourceIndex >= cacheKeys.size()) {
        return false;
      }

      Key sourceId = cacheKeys.get(sourceIndex);
      Key originalKey = new DataCacheKey(sourceId, helper.getKey());
      cacheFile = helper.getFetcher().get(originalKey);
      if (cacheFile != null) {
        sourceKey = sourceId;
        modelLoaders = helper.getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    loadData = null;
    boolean started = false;
    while (!started && hasNextModelLoader()) {
      ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.buildLoadData(
              cacheFile, helper.getWidth(), helper.getHeight(), helper.getRegistry());
      if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
        started = true;
        loadData.fetcher.loadData(helper.getOptions(), this);
      }
    }

    return started;
  }

  public final boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback.onDataFetcherReady(sourceKey, data, loadData.fetcher,
        DataSource.DATA_DISK_CACHE, sourceKey);
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher,
        DataSource.DATA_DISK_CACHE);
  }
}
