// Stand-in for the host class net.minecraftforge.event.Event (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.event;

public class Event {
    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCanceled() {
        return canceled;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result value) {
        result = value;
    }
}
