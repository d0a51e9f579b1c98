/*
 * Keeps an ordered list of loader factories, each keyed by model class and data class, and builds
 * ModelLoader instances from them on request. append adds an entry at the end, add with append
 * false puts it at the front, and every lookup walks the entries in that order. build gathers each
 * entry matching both classes and combines several matches through MultiModelLoaderFactory;
 * getModelLoaders returns one loader per entry matching the model class. resolvedLoaders marks the
 * entries whose factory is currently running. If that factory calls back into this registry, the
 * nested lookup skips its own entry instead of recursing without end. Both lookups clear the set
 * if anything throws.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.bumptech.glide.util.Preconditions;

public class ModelLoaderRegistry {
    // 总容器
    public final List<ModelLoaderEntry<?, ?>> entries = new ArrayList<>();
    public final MultiModelLoaderFactory factory;
    /**
     * Shared by every registry created with the one-argument constructor.
     */
    public static final MultiModelLoaderFactory defaultFactory = new MultiModelLoaderFactory();
    // 不处理任何模型的空加载器
    public static final ModelLoader<Object, Object> emptyLoader = new EmptyModelLoader();
    /**
     * Passed unchanged to every MultiModelLoader this registry builds.
     */
    public final Pools.Pool<List<Throwable>> listPool;
    // 正在构建中的条目，用来跳过嵌套构建时的重复条目
    public final Set<ModelLoaderEntry<?, ?>> resolvedLoaders = new HashSet<>();

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, defaultFactory);
    }

    @VisibleForTesting
    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool, @NonNull MultiModelLoaderFactory factory) {
        listPool = throwableListPool;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull LoaderFactory<? extends Model, ? extends Data> factory) {
        // add itself is not synchronized; this method holds the registry's lock when it calls add.
        add(modelClass, dataClass, factory, true /*append*/);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        // One shared instance serves every type pair. The cast is unchecked because of erasure,
        // and the loader returns null load data and false from handles for any input.
        return (ModelLoader<Model, Data>) emptyLoader;
    }

    @SuppressWarnings({"WeakerAccess", "SynchronizeOnNonFinalField"})
    public final <Model, Data> void add(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull LoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        ModelLoaderEntry<Model, Data> entry = new ModelLoaderEntry<Model, Data>(modelClass, dataClass, factory);
        // Index entries.size() appends; index 0 puts the entry ahead of all others, so the most
        // recent prepend is tried first.
        entries.add(append ? entries.size() : 0, entry);
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (ModelLoaderEntry<?, ?> entry : entries) {
            // Keeps the first occurrence of each data class and builds no loaders. For example,
            // entries String→InputStream, Object→InputStream and String→File queried with String
            // give [InputStream, File].
            if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @NonNull
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
            @NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> modelLoaders = new ArrayList<>();
            for (ModelLoaderEntry<?, ?> entry : entries) {
                // An entry whose factory is mid-build is skipped silently, whereas build records
                // that it skipped one.
                if (resolvedLoaders.contains(entry)) {
                    continue;
                }
                if (entry.handles(modelClass)) {
                    // The entry is marked before building so that a nested lookup from its factory
                    // skips it. It is unmarked afterwards so the next top-level call can use it
                    // again.
                    resolvedLoaders.add(entry);
                    @SuppressWarnings("unchecked")
                    ModelLoader<Model, ?> loader = (ModelLoader<Model, ?>) buildLoader(entry);
                    modelLoaders.add(loader);
                    resolvedLoaders.remove(entry);
                }
            }
            return modelLoaders;
        } catch (Throwable t) {
            // 发生异常时清空正在构建的条目
            resolvedLoaders.clear();
            // Rethrows the original error after clearing the set; precise rethrow lets this
            // compile without declaring Throwable.
            throw t;
        }
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEmptyLoader = false;
            for (ModelLoaderEntry<?, ?> entry : entries) {
                //判断 已经处理过了，会出现的嵌套得情况
                if (resolvedLoaders.contains(entry)) {
                    // Set for any entry being built, whether or not it matches the requested
                    // classes, so a nested call can end with the empty loader instead of an
                    // exception.
                    ignoredAnyEmptyLoader = true;
                    continue;
                }
                // Both class checks use isAssignableFrom, so an entry registered for Object data
                // also matches a request for InputStream data.
                if (entry.handles(modelClass, dataClass)) {
                    resolvedLoaders.add(entry);
                    @SuppressWarnings("unchecked")
                    ModelLoader<Model, Data> loader = (ModelLoader<Model, Data>) buildLoader(entry);
                    loaders.add(loader);
                    resolvedLoaders.remove(entry);
                }
            }
            ModelLoader<Model, Data> result;
            // Two or more matches give one MultiModelLoader over them in entry order. One match is
            // returned as it is. No match with a skipped entry gives the shared empty loader, and
            // no match at all throws NoModelLoaderAvailableException.
            if (loaders.size() > 1) {
                // 构建一个 N(Model, Data) 去记录 上面的所有loader
                result = factory.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                // 只有一个直接返回
                result = loaders.get(0);
            } else if (ignoredAnyEmptyLoader) {
                // 发生嵌套得情况，返回 空的
                result = emptyModelLoader();
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
            return result;
        } catch (Throwable t) {
            // The whole set is cleared, which also removes marks held by outer calls further up
            // the same stack as the error passes through them.
            resolvedLoaders.clear();
            throw t;
        }
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildLoader(@NonNull ModelLoaderEntry<?, ?> entry) {
        // The factory receives this registry, which is how nested lookups arise; a factory that
        // returns null fails checkNotNull.
        return Preconditions.checkNotNull((ModelLoader<Model, Data>) entry.factory.build(this));
    }

    public static class MultiModelLoaderFactory {

        // 通过 MultiModelLoader 来代理操作 entry 中loader
        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> entries,
                @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
            return new MultiModelLoader<>(entries, exceptionListPool);
        }
    }

    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Nullable
        @Override
        public LoadData<Object> buildLoadData(
                @NonNull Object o, int width, int height, @NonNull Options options) {
            // Gives no load data for any model, and handles rejects every model.
            return null;
        }

        @Override
        public boolean handles(@NonNull Object o) {
            return false;
        }
    }

    public static class ModelLoaderEntry<Model, Data> {
        // 用来创建 ModelLoader 的工厂
        public final LoaderFactory<? extends Model, ? extends Data> factory;
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;

        public ModelLoaderEntry(
                @NonNull Class<Model> modelClass,
                @NonNull Class<Data> dataClass,
                @NonNull LoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            // The entry's classes must equal the requested ones or be supertypes of them.
            return handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handles(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }
}
