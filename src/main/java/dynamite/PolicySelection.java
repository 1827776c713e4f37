package dynamite;

/** Picks the newer of two versions: -1 local, 1 remote, 0 when neither is installed. */
final class PolicySelection {
    private PolicySelection() {
    }

    static int highest(int localVersion, int remoteVersion, boolean remoteOnTie) {
        if (localVersion == 0 && remoteVersion == 0) {
            return 0;
        }
        if (remoteVersion > localVersion || remoteOnTie && remoteVersion == localVersion) {
            return 1;
        }
        return -1;
    }
}
