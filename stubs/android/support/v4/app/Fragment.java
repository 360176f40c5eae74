package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment: ARouter's route processor (arouter-compiler) looks this
 * type up by name while it generates the route tables, and fails when it is absent. Nothing uses it.
 */
public class Fragment {
}
