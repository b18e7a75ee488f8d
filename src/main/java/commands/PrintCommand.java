package commands;

/** The check a printer's reply is held to; the status query passes kind 11. */
public final class PrintCommand {
    public final int kind;

    public PrintCommand(int kind) {
        this.kind = kind;
    }
}
