// Stand-in for uni-app x's props normaliser: the declarations are kept as written (name -> {type, default, required}).
package io.dcloud.uniapp.vue;

// A Java class so that callers may read the result as Map<String, Map<String, Any>> or as Map<String, Map<String, Any?>>.
public class _nP extends io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Object>> {
    public _nP(io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Object>> props) {
        super(props);
    }
}
