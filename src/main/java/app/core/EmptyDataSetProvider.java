package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyDataSetProvider implements ComponentProvider {
    @NonNull
    @Override
    public Set<BitmapPool2> getComponents() {
        return Collections.emptySet();
    }
}
