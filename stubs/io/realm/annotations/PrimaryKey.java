// Stand-in for Realm's @PrimaryKey (Realm's native library runs on Android devices only): marks the
// field that Realm.copyToRealmOrUpdate matches stored objects on.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
