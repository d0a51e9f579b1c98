/*
 * Builds a rank list adapter and fills it with the idiom list; the shared no-argument function
 * instance serves as a lazy initializer.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<RankAdapter> implements Function0<RankAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final RankAdapter invoke() {
        RankAdapter rankAdapter = new RankAdapter();
        // Items are filled at creation, so the adapter is already populated when it is first
        // handed out.
        rankAdapter.replaceItems(IdiomList.buildIdiomList());
        return rankAdapter;
    }
}
