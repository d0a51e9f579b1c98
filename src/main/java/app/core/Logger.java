/*
 * Two logging paths through Timber. The static w and d always log under a tag. A Channel logs at
 * debug level only while the shared enabled flag is true.
 */
package app.core;

import timber.log.Timber;

/** The app's tagged log (AbstractAdActivity): lines go through Timber while enabled. */
public final class Logger {
    /**
     * Channel.log reads this on every call, so flipping it affects all channels at once. w and d
     * ignore it.
     */
    public static boolean enabled = true;

    private Logger() {
    }

    public static void w(String tag, String message) {
        Timber.tag(tag).w(message);
    }

    public static void d(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    /** The root channel (BaseBindingDialogFragment): root.tag(t).log(message). */
    public static final Channel root = new Channel(null);

    public static final class Channel {
        public final String tag;

        public Channel(String tag) {
            this.tag = tag;
        }

        /**
         * Returns a new Channel and leaves this one unchanged, so root stays untagged.
         */
        public Channel tag(String tag) {
            return new Channel(tag);
        }

        public void log(String message) {
            // With a null tag, Timber.asTree() logs through the planted trees with no explicit
            // tag.
            if (enabled) {
                (tag != null ? Timber.tag(tag) : Timber.asTree()).d(message);
            }
        }
    }
}
