package renrivo;

// The state the mixins share.
public final class RenriVo {
    /**
     * One shared instance, so every mixin sees the same tpa target and file.
     */
    public static final RenriVo INSTANCE = new RenriVo();

    public final LastTpa lastTpa = new LastTpa();
    public final Storage storage = new Storage();
}
