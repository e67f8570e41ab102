package renrivo;

// The player named by the last "/tpa NAME" sent, or "" before any.
public final class LastTpa {
    private String target = "";

    // Keeps NAME from "tpa NAME"; other commands change nothing.
    public void record(String command) {
        // Exactly two words are needed, so a bare "tpa" or a doubled space leaves the target
        // unchanged.
        String[] words = command.split(" ");
        if (words.length == 2 && words[0].equals("tpa")) target = words[1];
    }

    public String recent() {
        return target;
    }
}
