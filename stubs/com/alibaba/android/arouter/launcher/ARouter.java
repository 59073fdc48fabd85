// Stand-in for ARouter's launcher (not the real library). The served arouter-api finds its routes by
// scanning the APK's dex files, which a JVM host does not have. This one builds its table at the first
// init(Application) from the @Route annotations (served arouter-annotation) on the app's own classes:
// it lists every class file under the package com/seldevio on the class path (directories and jars),
// reads the annotation from the class file itself (@Route has CLASS retention, so reflection can't see
// it), and keeps path -> class. A routed Activity is started with the postcard's extras and flags; a
// routed IProvider is returned by navigation(Class) for the interfaces it implements, one instance per
// class, initialised once per init.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String SCAN_ROOT = "com/seldevio";
    private static final String ROUTE_DESC = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    private static Map<String, Class<?>> routes;
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();
    private static Context appContext;

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        appContext = application;
        // Each call replaces the context and drops the providers already made, so they are created
        // and initialised again. ARouter itself ignores every init after the first successful one.
        providers.clear();
        if (routes == null) {
            routes = scan(ARouter.class.getClassLoader());
        }
    }

    public static ARouter getInstance() {
        if (routes == null) {
            // Before init this stub throws IllegalStateException. ARouter throws its own
            // InitException with the same message.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        // Any string is accepted as a path here, including an empty one or one without a leading
        // slash. ARouter's build rejects an empty path and a path it cannot take a group from.
        return new Postcard(path);
    }

    /** The routed provider whose class implements {@code service}, or null when none is routed. */
    public synchronized <T> T navigation(Class<? extends T> service) {
        for (Class<?> cls : routes.values()) {
            if (IProvider.class.isAssignableFrom(cls) && service.isAssignableFrom(cls)) {
                return service.cast(provider(cls));
            }
        }
        return null;
    }

    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        Class<?> target = routes.get(postcard.getPath());
        // An unknown path only reaches callback.onLost, and null is returned. When no callback is
        // given, ARouter also falls back to a registered DegradeService, which this stub never
        // consults.
        if (target == null) {
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        if (IProvider.class.isAssignableFrom(target)) {
            Object service = provider(target);
            if (callback != null) {
                callback.onArrival(postcard);
            }
            return service;
        }
        // Every routed class that is not an IProvider is started as an Activity here. ARouter
        // instead returns a new instance of a routed Fragment, with the postcard's extras as its
        // arguments.
        Context current = context == null ? appContext : context;
        Intent intent = new Intent(current, target);
        intent.putExtras(postcard.getExtras());
        intent.setFlags(postcard.getFlags());
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = () -> {
            if (requestCode >= 0 && current instanceof Activity) {
                ((Activity) current).startActivityForResult(intent, requestCode);
            } else {
                current.startActivity(intent);
            }
            if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && current instanceof Activity) {
                ((Activity) current).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
            }
            if (callback != null) {
                callback.onArrival(postcard);
            }
        };
        // Activities start on the main thread; a caller on another thread is queued there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
        return null;
    }

    private synchronized IProvider provider(Class<?> cls) {
        IProvider instance = providers.get(cls);
        if (instance == null) {
            try {
                instance = (IProvider) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create provider " + cls.getName(), e);
            }
            instance.init(appContext);
            providers.put(cls, instance);
        }
        return instance;
    }

    private static Map<String, Class<?>> scan(ClassLoader loader) {
        Map<String, Class<?>> table = new HashMap<>();
        try {
            Enumeration<URL> roots = loader.getResources(SCAN_ROOT);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    scanDir(new File(url.toURI()), SCAN_ROOT, loader, table);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        if (entry.getName().startsWith(SCAN_ROOT + "/") && entry.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                addRoute(entry.getName(), in, loader, table);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot scan routes", e);
        }
        return table;
    }

    private static void scanDir(File dir, String prefix, ClassLoader loader, Map<String, Class<?>> table)
            throws IOException, ClassNotFoundException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = prefix + "/" + f.getName();
            if (f.isDirectory()) {
                scanDir(f, name, loader, table);
            } else if (name.endsWith(".class")) {
                try (InputStream in = Files.newInputStream(f.toPath())) {
                    addRoute(name, in, loader, table);
                }
            }
        }
    }

    private static void addRoute(String entryName, InputStream in, ClassLoader loader, Map<String, Class<?>> table)
            throws IOException, ClassNotFoundException {
        String path = routePath(new DataInputStream(in));
        if (path != null) {
            String className = entryName.substring(0, entryName.length() - ".class".length()).replace('/', '.');
            table.put(path, Class.forName(className, false, loader));
        }
    }

    /** Reads a class file up to its class attributes and returns @Route's path, or null. */
    private static String routePath(DataInputStream in) throws IOException {
        in.readInt();
        in.readUnsignedShort();
        in.readUnsignedShort();
        int count = in.readUnsignedShort();
        String[] utf8 = new String[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: utf8[i] = in.readUTF(); break;
                case 5: case 6: in.readLong(); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
                case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
                case 7: case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
                default: throw new IOException("Unknown constant tag " + tag);
            }
        }
        in.readUnsignedShort();
        in.readUnsignedShort();
        in.readUnsignedShort();
        int interfaces = in.readUnsignedShort();
        for (int i = 0; i < interfaces; i++) {
            in.readUnsignedShort();
        }
        for (int member = 0; member < 2; member++) {
            int n = in.readUnsignedShort();
            for (int i = 0; i < n; i++) {
                in.readUnsignedShort();
                in.readUnsignedShort();
                in.readUnsignedShort();
                skipAttributes(in);
            }
        }
        int attributes = in.readUnsignedShort();
        for (int i = 0; i < attributes; i++) {
            String name = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            int annotations = in.readUnsignedShort();
            for (int a = 0; a < annotations; a++) {
                boolean isRoute = ROUTE_DESC.equals(utf8[in.readUnsignedShort()]);
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    String element = utf8[in.readUnsignedShort()];
                    if (isRoute && "path".equals(element)) {
                        in.readUnsignedByte();
                        return utf8[in.readUnsignedShort()];
                    }
                    skipElementValue(in);
                }
            }
        }
        return null;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        int n = in.readUnsignedShort();
        for (int i = 0; i < n; i++) {
            in.readUnsignedShort();
            in.skipBytes(in.readInt());
        }
    }

    private static void skipElementValue(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        if (tag == 'e') {
            in.readInt();
        } else if (tag == '@') {
            in.readUnsignedShort();
            int pairs = in.readUnsignedShort();
            for (int p = 0; p < pairs; p++) {
                in.readUnsignedShort();
                skipElementValue(in);
            }
        } else if (tag == '[') {
            int n = in.readUnsignedShort();
            for (int i = 0; i < n; i++) {
                skipElementValue(in);
            }
        } else {
            in.readUnsignedShort();
        }
    }
}
