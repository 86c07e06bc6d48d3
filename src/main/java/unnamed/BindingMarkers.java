/*
 * Groups empty annotation types that declare no members and no retention or target, so by Java's
 * defaults they are kept in class files but are not visible through reflection at runtime.
 */
package unnamed;

public class BindingMarkers {

    public @interface AlphaMarker {
    }

    public @interface JumpMarker {
    }

    public @interface ClickMarker {
    }

    public @interface ScrollMarker {
    }

    public @interface BindMarker {
    }

    public @interface EventMarker {
    }

    public @interface NetworkMarker {
    }

    public @interface FocusMarker {
    }

    public @interface HeaderMarker {
    }

    public @interface DialogMarker {
    }

    public @interface MenuMarker {
    }

    public @interface CountMarker {
    }

    public @interface GroupMarker {
    }

    public @interface OptionMarker {
    }

    public @interface ImageMarker {
    }
}
