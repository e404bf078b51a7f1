package com.melveren.loading;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Injects {@code LegacyRenderer.draw()} just before every
 * {@code org.lwjgl.opengl.Display.update()} call inside the inner classes of
 * {@code net.minecraftforge.fml.client.SplashProgress}.
 *
 * <p>The rewrite happens at the bytecode level and only looks for the
 * instruction calling {@code org/lwjgl/opengl/Display.update ()V}, so it does
 * not depend on any specific method in SplashProgress.
 *
 * <p>If no such call is found, the class bytes are returned unchanged.
 */
public final class SplashTransformer implements IClassTransformer {

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (basicClass == null) return null;
        // The '$' restricts rewriting to inner classes; SplashProgress itself passes through
        // untouched.
        if (!name.startsWith("net.minecraftforge.fml.client.SplashProgress$")) {
            return basicClass;
        }

        ClassNode cn = new ClassNode();
        new ClassReader(basicClass).accept(cn, 0);

        boolean changed = false;
        for (MethodNode mn : cn.methods) {
            // Inserting before the current node leaves getNext() unchanged, so the new call is
            // never revisited and each Display.update() gets exactly one draw() in front of it.
            for (AbstractInsnNode insn = mn.instructions.getFirst(); insn != null; insn = insn.getNext()) {
                if (insn instanceof MethodInsnNode) {
                    MethodInsnNode mi = (MethodInsnNode) insn;
                    if (mi.owner.equals("org/lwjgl/opengl/Display")
                            && mi.name.equals("update")
                            && mi.desc.equals("()V")) {
                        // Insert LegacyRenderer.draw() right before Display.update().
                        mn.instructions.insertBefore(mi, new MethodInsnNode(
                                Opcodes.INVOKESTATIC,
                                "com/melveren/loading/LegacyRenderer",
                                "draw",
                                "()V",
                                false));
                        changed = true;
                    }
                }
            }
        }

        // Untouched classes keep their original bytes rather than being re-serialised.
        if (!changed) return basicClass;

        // COMPUTE_MAXS without COMPUTE_FRAMES is enough: the inserted no-argument void call leaves
        // stack depth unchanged, so the frames read in with flags 0 stay valid.
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        cn.accept(cw);
        return cw.toByteArray();
    }
}
