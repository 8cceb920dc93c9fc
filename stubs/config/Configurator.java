// Stand-in for firebase-encoders' Configurator under the renamed package `config`: registers
// encoders into a registry (a map from class to encoder).
package config;

import java.util.Map;

public interface Configurator {
    void configure(Map<Class<?>, Object> registry);
}
