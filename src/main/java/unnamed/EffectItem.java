package unnamed;

/**
 * One named photo filter.
 */
public class EffectItem {
    public String name;

    public EffectItem(String name) {
        this.name = name;
    }
}
