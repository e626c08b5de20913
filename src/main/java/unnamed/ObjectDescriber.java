/*
 * Appends "null", or the object's class name, an opening brace and its identity hash in hex, to
 * the given builder.
 */
package unnamed;

public final class ObjectDescriber {
    public static void appendObjectSummary(Object o, StringBuilder builder) {
        if (o == null) {
            builder.append("null");
        }
        else {
            String className = o.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot: a.b.Outer$1 gives Outer$1.
            if (className == null || className.length() <= 0) {
                className = o.getClass().getName();
                int classIndex = className.lastIndexOf('.');
                if (classIndex > 0) {
                    className = className.substring(classIndex + 1);
                }
            }
            builder.append(className);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(o)));
        }
    }
}
