// Stand-in for the engine's Json (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.lang.reflect.*;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q {
  public String a(Object object) {
    StringBuilder out = new StringBuilder();
    write(object, out);
    return out.toString();
  }

  public <T> T a(Class<T> type, Class elementType, String json) {
    return a(type, elementType, new v().a(json));
  }

  public <T> T a(Class<T> type, Class elementType, JsonValue json) {
    try {
      return json == null ? null : (T) read(type, elementType, json.value);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Couldn't read JSON as " + type, e);
    }
  }

  private static List<Field> fields(Class<?> type) {
    List<Field> list = type.getSuperclass() == null ? new ArrayList<>() : fields(type.getSuperclass());
    for (Field field : type.getDeclaredFields()) {
      int mod = field.getModifiers();
      if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
      field.setAccessible(true);
      list.add(field);
    }
    return list;
  }

  private static void string(String text, StringBuilder out) {
    out.append('"');
    for (char c : text.toCharArray()) {
      if (c == '"' || c == '\\') out.append('\\').append(c);
      else if (c < 32) out.append(String.format("\\u%04x", (int) c));
      else out.append(c);
    }
    out.append('"');
  }

  private void write(Object o, StringBuilder out) {
    if (o == null || o instanceof Number || o instanceof Boolean) {
      out.append(o);
    } else if (o instanceof String || o instanceof Character) {
      string(o.toString(), out);
    } else if (o instanceof Enum) {
      string(((Enum) o).name(), out);
    } else if (o instanceof an) {
      out.append('{');
      for (Object e : ((an) o).b()) {
        if (out.charAt(out.length() - 1) != '{') out.append(',');
        string(String.valueOf(((ap) e).a), out);
        out.append(':');
        write(((ap) e).b, out);
      }
      out.append('}');
    } else if (o instanceof a_2 || o.getClass().isArray()) {
      Object items = o instanceof a_2 ? ((a_2) o).a : o;
      int size = o instanceof a_2 ? ((a_2) o).b : java.lang.reflect.Array.getLength(o);
      out.append('[');
      for (int n = 0; n < size; n++) {
        if (n > 0) out.append(',');
        write(java.lang.reflect.Array.get(items, n), out);
      }
      out.append(']');
    } else {
      out.append('{');
      for (Field field : fields(o.getClass())) {
        if (out.charAt(out.length() - 1) != '{') out.append(',');
        string(field.getName(), out);
        out.append(':');
        try {
          write(field.get(o), out);
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      }
      out.append('}');
    }
  }

  private static Class<?> elementOf(Field field) {
    Type type = field.getGenericType();
    if (!(type instanceof ParameterizedType)) return null;
    Type[] args = ((ParameterizedType) type).getActualTypeArguments();
    Type last = args[args.length - 1];
    if (last instanceof ParameterizedType) last = ((ParameterizedType) last).getRawType();
    return last instanceof Class ? (Class<?>) last : null;
  }

  private static Object create(Class<?> type) throws ReflectiveOperationException {
    Constructor<?> ctor = type.getDeclaredConstructor();
    ctor.setAccessible(true);
    return ctor.newInstance();
  }

  private Object read(Class type, Class element, Object node) throws ReflectiveOperationException {
    if (node == null) return null;
    if (type == null || type == Object.class) {
      if (node instanceof Map) type = an.class;
      else if (node instanceof List) type = a_2.class;
      else return node instanceof BigDecimal ? ((BigDecimal) node).floatValue() : node;
    }
    if (type == String.class) return node instanceof BigDecimal ? ((BigDecimal) node).toPlainString() : String.valueOf(node);
    if (type == Boolean.class || type == boolean.class) return node instanceof String ? Boolean.valueOf((String) node) : node;
    if (type == Character.class || type == char.class) return String.valueOf(node).charAt(0);
    if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
      BigDecimal d = new BigDecimal(String.valueOf(node));
      switch (type.getSimpleName()) {
        case "int": case "Integer": return d.intValue();
        case "float": case "Float": return d.floatValue();
        case "long": case "Long": return d.longValue();
        case "short": case "Short": return d.shortValue();
        case "byte": case "Byte": return d.byteValue();
        default: return d.doubleValue();
      }
    }
    if (type.isEnum()) return Enum.valueOf(type, String.valueOf(node));
    if (type.isArray()) {
      List list = (List) node;
      Object result = java.lang.reflect.Array.newInstance(type.getComponentType(), list.size());
      for (int n = 0; n < list.size(); n++) java.lang.reflect.Array.set(result, n, read(type.getComponentType(), null, list.get(n)));
      return result;
    }
    Object result = create(type);
    if (result instanceof a_2) {
      for (Object item : (List) node) ((a_2) result).a(read(element, null, item));
    } else if (result instanceof an) {
      for (Map.Entry e : ((Map<String, Object>) node).entrySet()) ((an) result).a(e.getKey(), read(element, null, e.getValue()));
    } else {
      Map<String, Object> map = (Map<String, Object>) node;
      for (Field field : fields(type)) {
        if (map.containsKey(field.getName())) field.set(result, read(field.getType(), elementOf(field), map.get(field.getName())));
      }
    }
    return result;
  }
}
