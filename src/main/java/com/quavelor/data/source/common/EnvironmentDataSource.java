package com.quavelor.data.source.common;

import com.quavelor.data.Environment;

/**
 * Where the selected backend environment is kept. Null means none was selected.
 */
public interface EnvironmentDataSource {

    Environment getCurrentEnvironment();

    void setCurrentEnvironment(Environment environment);
}
