package app.core;

public interface ResultCallback {

    Object getData();

    void setCallback(LoadError error);

    void onLoadFinished(LoadedResource<?> resource, LoadSource source, boolean isSuccess);

}
