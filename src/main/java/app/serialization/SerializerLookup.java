package app.serialization;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Интерфейс для поиска сериализаторов по классу.
 */
public interface SerializerLookup {
    
    /**
     * Возвращает сериализатор для указанного класса или null.
     * 
     * @param kClass класс для которого нужен сериализатор
     * @return сериализатор или null
     */
    @Nullable
    KSerializer<Object> getSerializer(@NotNull KClass<Object> kClass);
    
    /**
     * Проверяет указанный класс.
     * 
     * @param kClass класс для проверки
     */
    boolean hasSerializer(@NotNull KClass<?> kClass);
}
