/*
 * Shadows DexFile so that its listing comes from the class path. entries gathers the classes in
 * the ARouter routes folder from every class-path root that has that folder, as binary names,
 * sorted and without duplicates. The constructor and close do nothing, so any file name is
 * accepted and nothing is held between calls. As a ShadowProvider it maps DexFile to this class
 * and resets ARouter's static state by reflection.
 */
package com.jalvivan.moduledev;

import dalvik.system.DexFile;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * The host's part of a device: ARouter finds its route tables by listing the classes of the app's
 * dex. On the JVM the app's classes are the class path, so every "dex" lists the classes of the
 * route package found there. Registered as a ShadowProvider (META-INF/services), which also clears
 * ARouter's static init state between tests, so each test's application initialises it anew.
 */
@Implements(DexFile.class)
public class ShadowDexFile implements ShadowProvider {
    /**
     * The trailing slash makes prefix checks match only entries inside the folder.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        // A TreeSet drops a class found under more than one root and returns the names in sorted
        // order.
        Set<String> names = new TreeSet<>();
        // getResources yields one URL for each class-path entry that holds the folder, so routes
        // in jars and in directories are both found.
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("jar".equals(url.getProtocol())) {
                // Every entry of the jar is streamed, and addClass keeps only those under the
                // folder.
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    jar.stream().forEach(entry -> addClass(names, entry.getName()));
                }
            } else {
                // A directory root is listed one level deep, and each file name is prefixed with
                // ROUTES so it takes the same form as a jar entry.
                Path root = Paths.get(url.toURI());
                try (Stream<Path> files = Files.list(root)) {
                    files.forEach(file -> addClass(names, ROUTES + file.getFileName()));
                }
            }
        }
        return Collections.enumeration(names);
    }

    /**
     * For example, com/alibaba/android/arouter/routes/ARouter$$Root$$usermodule.class becomes
     * com.alibaba.android.arouter.routes.ARouter$$Root$$usermodule; the folder entry itself and
     * any non-class files are skipped.
     */
    private static void addClass(Set<String> names, String path) {
        if (path.startsWith(ROUTES) && path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return List.of(Map.entry(DexFile.class.getName(), ShadowDexFile.class.getName()));
    }

    /**
     * hasInit is cleared on both launcher classes and Warehouse.clear empties the loaded route
     * tables, with setAccessible opening each member; any failed lookup is rethrown as an
     * IllegalStateException.
     */
    @Override
    public void reset(ClassTracker classTracker) {
        try {
            for (String launcher : new String[]{"ARouter", "_ARouter"}) {
                Field hasInit = Class.forName("com.alibaba.android.arouter.launcher." + launcher).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
