/**
 * Creating the main frame (achlinafd) is the whole of run's work.
 */
final class Launcher implements Runnable {
    Launcher() {
    }

    public final void run() {
        new achlinafd();
    }
}
