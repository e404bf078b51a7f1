// Stand-in for Forge 36.
package net.minecraftforge.fml.loading.progress;

import java.util.*;
import org.apache.commons.lang3.tuple.Pair;

public class StartupMessageManager {
    private static final List<Message> messages = new ArrayList<>();

    public static List<Pair<Integer, Message>> getMessages() {
        List<Pair<Integer, Message>> aged = new ArrayList<>();
        for (Message message : messages) aged.add(Pair.of((int) (System.currentTimeMillis() - message.time), message));
        return aged;
    }

    public static void addModMessage(String text) { messages.add(new Message(text)); }

    public static final class Message {
        private final String text;
        private final long time = System.currentTimeMillis();

        Message(String text) { this.text = text; }

        public String getText() { return text; }
    }
}
