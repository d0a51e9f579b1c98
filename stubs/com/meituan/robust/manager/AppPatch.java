package com.meituan.robust.manager;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Stand-in for the Robust runtime's patch description (Patch; not served by any registry): a
// data holder with eight defaulted properties; the app calls the Kotlin-style defaults
// constructor (eight values, a mask of the defaulted ones, a marker).
public final class AppPatch {
    private String name;
    private String md5;
    private String patchUid;
    private String localPath;
    private String tempPath;
    private String url;
    private String patchesInfoImplClassFullName;
    private boolean appliedSuccess;

    public AppPatch() {
    }

    /**
     * This stub ignores defaultsMask and marker and stores every argument as passed, so a
     * defaulted property keeps the null or false the caller sent, unlike a Kotlin defaults
     * constructor, which puts the declared default in its place.
     */
    public AppPatch(String name, String md5, String patchUid, String localPath, String tempPath, String url,
                    String patchesInfoImplClassFullName, boolean appliedSuccess, int defaultsMask,
                    DefaultConstructorMarker marker) {
        this.name = name;
        this.md5 = md5;
        this.patchUid = patchUid;
        this.localPath = localPath;
        this.tempPath = tempPath;
        this.url = url;
        this.patchesInfoImplClassFullName = patchesInfoImplClassFullName;
        this.appliedSuccess = appliedSuccess;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getPatchUid() { return patchUid; }
    public void setPatchUid(String patchUid) { this.patchUid = patchUid; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getTempPath() { return tempPath; }
    public void setTempPath(String tempPath) { this.tempPath = tempPath; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPatchesInfoImplClassFullName() { return patchesInfoImplClassFullName; }
    public void setPatchesInfoImplClassFullName(String name) { this.patchesInfoImplClassFullName = name; }
    public boolean isAppliedSuccess() { return appliedSuccess; }
    public void setAppliedSuccess(boolean appliedSuccess) { this.appliedSuccess = appliedSuccess; }
}
