package app.serialization;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Интерфейс для предоставления набора имен.
 */
public interface NamesProvider {
    
    /**
     * Возвращает набор имен.
     * 
     * @return множество имен
     */
    @NotNull
    Set<String> getNames();
}
