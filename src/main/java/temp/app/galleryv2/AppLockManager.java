package temp.app.galleryv2;

/**
 * Process-wide access to the lock-screen manager that LockService drives.
 */
public class AppLockManager {
    private static final AppLockManager INSTANCE = new AppLockManager();
    /**
     * One LockScreenManager for the whole process, so every caller reaches the same lock state.
     */
    private final LockScreenManager lockScreenManager = new LockScreenManager();

    public static AppLockManager getInstance() {
        return INSTANCE;
    }

    public LockScreenManager getLockScreenManager() {
        return lockScreenManager;
    }
}
