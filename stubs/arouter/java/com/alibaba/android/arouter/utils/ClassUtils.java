// Replaces com.alibaba.android.arouter.utils.ClassUtils of the served arouter-api 1.5.2 (same name, so the build's
// class wins over the AAR's): the route tables (com.alibaba.android.arouter.routes.ARouter$$Root$$*,
// $$Providers$$*, $$Interceptors$$*) are looked up on the class path (directories and jars) instead of in the
// APK's dex files, which a JVM run (Robolectric) does not have. LogisticsCenter.init calls
// getFileNameByPackageName and loads each class it returns.
package com.alibaba.android.arouter.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ClassUtils {
    /** Names of the top-level and nested classes directly in the package, from every class-path entry that has it. */
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws PackageManager.NameNotFoundException, IOException, InterruptedException {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Set<URL> urls = new LinkedHashSet<>();
        for (ClassLoader loader : new ClassLoader[]{ClassUtils.class.getClassLoader(), Thread.currentThread().getContextClassLoader()}) {
            if (loader == null) continue;
            Enumeration<URL> e = loader.getResources(path);
            while (e.hasMoreElements()) urls.add(e.nextElement());
        }
        for (URL url : urls) {
            if ("file".equals(url.getProtocol())) {
                File[] files;
                try {
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException ex) {
                    files = new File(url.getPath()).listFiles();
                }
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    if (f.isFile() && n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection c = (JarURLConnection) url.openConnection();
                c.setUseCaches(false);
                try (JarFile jar = c.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String n = entries.nextElement().getName();
                        if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0)
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }

    /** The class-path entries (the JVM's stand-in for the APK's dex files). */
    public static List<String> getSourcePaths(Context context) throws PackageManager.NameNotFoundException, IOException {
        List<String> paths = new ArrayList<>();
        for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator)) if (!p.isEmpty()) paths.add(p);
        return paths;
    }
}
