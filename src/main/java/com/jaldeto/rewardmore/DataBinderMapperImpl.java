/*
 * Data-binding mapper for this module that answers BR-id, layout-tag and binder lookups from three
 * static tables. collectDependencies defers to the base adapters mapper. Every method first offers
 * its call to PatchProxy and returns the proxy's result when that result reports isSupported.
 * Otherwise lookups use bindingRequiredBrIds, BrIdMap.brIdNames and LayoutIdMap.layoutIds. On that
 * unpatched path, both getDataBinder overloads end by returning null unless the tag check throws.
 */
package com.jaldeto.rewardmore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Robust patch hook.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Read with get(layoutId), which yields 0 for absent keys, so only a stored positive value
   * triggers the tag check in getDataBinder.
   */
  public static final SparseIntArray bindingRequiredBrIds = new SparseIntArray(0);

  public static class BrIdMap {
    /**
     * Sized for the single entry at id 0; convertBrIdToString returns null for any id that has no
     * entry here.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, StringDecoder.decode("", ""));
    }
  }

  public static class LayoutIdMap {
    /**
     * Starts empty, so getLayoutId returns 0 for every tag until entries are added.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public List<DataBinderMapper> collectDependencies() {
    // A supported proxy result replaces the whole method, and its result is cast to the declared
    // return type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 926, new Class[0], List.class);
    if (proxyResult.isSupported) {
      return (List<DataBinderMapper>)proxyResult.result;
    } else {
      // Contains only the base adapters mapper, which the data-binding framework also consults for
      // bindings this mapper does not resolve.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }
  }
  @Override
  public String convertBrIdToString(int id) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 925, new Class[]{Integer.TYPE}, String.class);
    if (proxyResult.isSupported) {
      return (String)proxyResult.result;
    } else {
      // SparseArray.get returns null for an unmapped id, so callers must accept a null name.
      String tmpBrId = BrIdMap.brIdNames.get(id);
      return tmpBrId;
    }
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 922, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding)proxyResult.result;
    } else {

      int localizedLayoutId = bindingRequiredBrIds.get(layoutId);
      // For a positive entry the root view must carry a tag; a null tag throws RuntimeException.
      if(localizedLayoutId > 0) {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException(StringDecoder.decode("", ""));
        }
      }
      // Reached whether or not a tag is present; no binding instance is created here.
      return null;
    }
  }
  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 924, new Class[]{String.class}, Integer.TYPE);
    if (proxyResult.isSupported) {
      return (Integer)proxyResult.result;
    } else {
      // Returns 0 for a null or unknown tag; for example, getLayoutId(null) is 0 without touching
      // the map.
      if (tag == null || !LayoutIdMap.layoutIds.containsKey(tag)) {
        return 0;
      }
      Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
      // Guards against a key mapped to a null value, which containsKey alone does not exclude; a
      // non-null Integer is unboxed to int.
      return tmpVal == null ? 0 : tmpVal;
    }
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 923, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding)proxyResult.result;
    } else {

      // Checked before views[0] is read, so a null or empty array returns null instead of
      // throwing.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = bindingRequiredBrIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is checked, in the same way as the single-view overload.
        Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException(StringDecoder.decode("", ""));
        }
      }
      return null;
    }
  }
}
