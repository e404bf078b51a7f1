// Stand-in for ModLauncher/FML's part in mixins: it runs the real Mixin with a mod's config, on the client side,
// over the game's and the mod's classes; it is Mixin's service too.
package stubs.launcher;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.util.*;
import java.util.jar.Manifest;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader PARENT = Launcher.class.getClassLoader();
    private static final Map<String, IPropertyKey> KEYS = new HashMap<>();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;
    private static ClassLoader game;

    /** Starts Mixin with the config, once; calls a static method of a class through the game's loader. */
    public static Object run(String config, String className, String method, Object... args) throws Throwable {
        // Only the first call sets Mixin up; later calls ignore their config and reuse the first
        // call's loader and mixins.
        if (game == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Mixins.addConfiguration(config);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            game = new ClassLoader(PARENT) {
                @Override
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    synchronized (getClassLoadingLock(name)) {
                        Class<?> loaded = findLoadedClass(name);
                        if (loaded != null) return loaded;
                        byte[] raw = name.matches("(java|javax|jdk|sun|com\\.sun|org\\.spongepowered|org\\.objectweb|org\\.lwjgl|stubs\\.launcher)\\..*") ? null : bytes(name);
                        if (raw == null) return super.loadClass(name, resolve);
                        byte[] b = transformer.transformClassBytes(name, name, raw);
                        return defineClass(name, b, 0, b.length);
                    }
                }
            };
        }
        for (Method m : Class.forName(className, true, game).getDeclaredMethods()) {
            if (!m.getName().equals(method)) continue;
            m.setAccessible(true);
            try { return m.invoke(null, args); } catch (InvocationTargetException e) { throw e.getCause(); }
        }
        throw new NoSuchMethodException(className + "." + method);
    }

    /** An attribute of the manifests on the class path, as FML reads a mod's MixinConfigs. */
    public static String manifest(String attribute) throws IOException {
        // Returns the first manifest's value whole; FML reads each mod's MixinConfigs and splits
        // it at commas.
        for (URL url : Collections.list(PARENT.getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String value = new Manifest(in).getMainAttributes().getValue(attribute);
                if (value != null) return value;
            }
        }
        throw new IOException("No mod names " + attribute);
    }

    private static byte[] bytes(String className) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(className.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) { throw new ClassNotFoundException(className, e); }
    }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory) transformer = ((IMixinTransformerFactory) internal).createTransformer();
        super.offer(internal);
    }

    @Override public String getName() { return "MelveRen stand-in launcher"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
    @Override public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        byte[] bytes = bytes(name.replace('/', '.'));
        if (bytes == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, flags);
        return node;
    }

    @Override public synchronized IPropertyKey resolveKey(String name) { return KEYS.computeIfAbsent(name, key -> new IPropertyKey() {}); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T fallback) { return PROPERTIES.containsKey(key) ? (T) PROPERTIES.get(key) : fallback; }
    @Override public String getPropertyString(IPropertyKey key, String fallback) { return String.valueOf(getProperty(key, fallback)); }
}
