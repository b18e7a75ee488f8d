package app.scan2;

/** The capture screen idle too long: it closes. */
final class ControllerTask implements Runnable {
    private final ScanController controller;

    ControllerTask(ScanController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.activity.finish();
    }
}
