/*
 * Works out which system ROM the device runs and caches the answer for the rest of the process.
 * readSystemProperty runs a shell command built from a decoded prefix and a property name, and
 * returns the first line of output. isRom probes five properties in a fixed order, and the first
 * non-empty one picks a ROM name. If all five are empty it falls back to Build.DISPLAY and then to
 * the upper-cased manufacturer. Each method first lets PatchProxy supply a replacement result.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 设备rom帮助类
 */
public class DeviceRomUtils {

    /**
     * Passed to PatchProxy.proxy at the top of each method; when the returned result is supported,
     * it is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Properties probed by isRom, in the order secondary, primary, tertiary, quinary, quaternary
     * rather than declaration order.
     */
    public static final String propPrimary = StringDecoder.decode("", "");
    public static final String propSecondary = StringDecoder.decode("", "");
    public static final String propTertiary = StringDecoder.decode("", "");
    public static final String propQuaternary = StringDecoder.decode("", "");
    public static final String propQuinary = StringDecoder.decode("", "");
    /**
     * Names stored into cachedRomName, one for each probed property that can yield a non-empty
     * value.
     */
    public static final String romNameA = StringDecoder.decode("", "");
    public static final String romNameB = StringDecoder.decode("", "");
    public static final String romNameC = StringDecoder.decode("", "");
    public static final String romNameD = StringDecoder.decode("", "");
    public static final String romNameE = StringDecoder.decode("", "");
    public static final String romNameF = StringDecoder.decode("", "");
    public static final String manufacturerName = StringDecoder.decode("", "");
    /**
     * Value from the most recent probe; when the Build.DISPLAY check fails, it is replaced by a
     * decoded constant instead of the display string.
     */
    public static String lastProperty;
    public static final String logTag = StringDecoder.decode("", "");
    /**
     * Null until isRom first finishes; later calls compare against it and read no properties.
     */
    public static String cachedRomName;

    /**
     * 从系统中读取属性值，失败时返回null
     */
    public static String readSystemProperty(String propertyName) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{propertyName}, null, changeQuickRedirect, true,
                3868, new Class[]{String.class}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        String result = null;
        BufferedReader bis = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            String sequence = StringDecoder.decode("", "");
            Process process = runtime.exec(sequence + propertyName);
            // Only the first line of output is kept; readLine gives null if the process prints
            // nothing.
            bis = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            result = bis.readLine();
            bis.close();
        } catch (IOException e) {
            Log.e(logTag, StringDecoder.decode("", "") + propertyName, e);
            // A failure gives null, which isRom's TextUtils.isEmpty check treats like an empty
            // property, so it moves on to the next one.
            return null;
        } finally {
            if (bis != null) {
                try {
                    // Closing a BufferedReader that was already closed in the try block has no
                    // effect.
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 检测当前rom是否为指定的rom，结果会被缓存
     */
    public static boolean isRom(String romName) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{romName}, null, changeQuickRedirect, true, 3866,
                new Class[]{String.class}, boolean.class);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        if (cachedRomName != null) {
            return cachedRomName.equals(romName);
        }
        // Example: if this probe is empty and the next one returns text, cachedRomName becomes
        // romNameA and isDefaultRom returns true.
        lastProperty = readSystemProperty(propSecondary);
        if (TextUtils.isEmpty(lastProperty)) {
            lastProperty = readSystemProperty(propPrimary);
            if (TextUtils.isEmpty(lastProperty)) {
                lastProperty = readSystemProperty(propTertiary);
                if (TextUtils.isEmpty(lastProperty)) {
                    lastProperty = readSystemProperty(propQuinary);
                    if (TextUtils.isEmpty(lastProperty)) {
                        lastProperty = readSystemProperty(propQuaternary);
                        if (TextUtils.isEmpty(lastProperty)) {
                            // Only reached when all five probes are empty.
                            lastProperty = Build.DISPLAY;
                            if (lastProperty.toUpperCase().contains(romNameB)) {
                                cachedRomName = romNameB;
                            } else {
                                lastProperty = StringDecoder.decode("", "");
                                // The fallback is the manufacturer in upper case, so a caller
                                // passing a mixed-case manufacturer name gets false.
                                cachedRomName = Build.MANUFACTURER.toUpperCase();
                            }
                        } else {
                            cachedRomName = romNameF;
                        }
                    } else {
                        cachedRomName = manufacturerName;
                    }
                } else {
                    cachedRomName = romNameD;
                }
            } else {
                cachedRomName = romNameA;
            }
        } else {
            cachedRomName = romNameC;
        }
        // A null romName gives false, since equals never matches null.
        return cachedRomName.equals(romName);
    }

    /**
     * 检测当前rom是否为romNameA
     */
    public static boolean isDefaultRom() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3871,
                new Class[0], boolean.class);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        return isRom(romNameA);
    }
}
