// Replacement for ARouter's @Autowired (com.alibaba arouter-annotation; see launcher/ARouter.java for
// why ARouter is replaced): a field that ARouter.inject fills from the extra of the same name (or of
// the given name). Kept at run time, where the replacement reads it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    String name() default "";
}
