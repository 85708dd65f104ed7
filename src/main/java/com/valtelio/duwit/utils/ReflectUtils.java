package com.valtelio.duwit.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Bean helpers that find accessors by name: "get" or "set" plus the field name with its first
 * letter upper-cased. For example, field userName maps to getUserName and setUserName. Only fields
 * and methods declared on the class itself are seen.
 */
public class ReflectUtils {
    /**
     * 把对象装入map，注意，不支持父类属性
     * @param obj
     * @return
     */
    public static Map<String, Object> toMap(Object obj) {
        // Null getter values are stored as "". The catch sits inside the loop, so a field without
        // a getter is left out and the fields after it are still read.
        Map<String, Object> map = new HashMap<String, Object>();
        Class<? extends Object> clazz = obj.getClass();
        Field[] fields = clazz.getDeclaredFields();

        for (Field field : fields) {
            try {
                String fieldName = field.getName();
                String stringLetter = fieldName.substring(0, 1).toUpperCase();

                //拼接 get方法名
                String getName = "get" + stringLetter + fieldName.substring(1, fieldName.length());
                //开始调用方法
                Method getMethod = clazz.getDeclaredMethod(getName);
                Object value = getMethod.invoke(obj);
                if (value == null) {
                    value = "";
                }
                map.put(fieldName, value);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Needs an accessible no-arg constructor. Every declared field needs a setter taking exactly
     * its type, even when the map lacks that key, or NoSuchMethodException is thrown. Map keys
     * that match no field are ignored.
     */
    public static Object fromMap(Map<String, String> map, Class<?> clazz) throws Exception {
        Field[] fields = clazz.getDeclaredFields();
        Object obj = clazz.newInstance();
        String fieldName = "";
        String firstLetter = "";
        String setMethodName = "";
        for (Field field : fields) {
            Class<?> type = field.getType();
            fieldName = field.getName();

            //拼接 set方法名
            firstLetter = fieldName.substring(0, 1).toUpperCase();
            setMethodName = "set" + firstLetter + fieldName.substring(1, fieldName.length());

            Method setMethod = clazz.getDeclaredMethod(setMethodName, new Class[]{type});
            if (map.containsKey(fieldName)) {
                setMethod.invoke(obj, convertValue(type, map.get(fieldName)));
            }
        }

        return obj;
    }

    /**
     * Follows the same rules as fromMap, but fills an existing object.
     */
    public static Object populateFromMap(Object obj, Map<String, String> map) throws Exception {
        Class<?> clazz = obj.getClass();
        Field[] fields = clazz.getDeclaredFields();

        String fieldName = "";
        String firstLetter = "";
        String setMethodName = "";
        for (Field field : fields) {
            Class<?> type = field.getType();
            fieldName = field.getName();

            //拼接 set方法名
            firstLetter = fieldName.substring(0, 1).toUpperCase();
            setMethodName = "set" + firstLetter + fieldName.substring(1, fieldName.length());

            Method setMethod = clazz.getDeclaredMethod(setMethodName, new Class[]{type});
            if (map.containsKey(fieldName)) {
                setMethod.invoke(obj, convertValue(type, map.get(fieldName)));
            }
        }

        return obj;
    }

    /**
     * Keeps only entries whose key equals a field name declared on obj's class. Values are copied
     * as they are, without conversion.
     */
    public static Map<String, String> filterMapByFields(Map<String, String> map, Object obj) {
        Map<String, String> resMap = new HashMap<>();
        Field[] fields = obj.getClass().getDeclaredFields();

        for (Field field : fields) {
            String field_name = field.getName();
            if (map.containsKey(field_name)) {
                resMap.put(field_name, map.get(field_name));
            }
        }
        return resMap;
    }

    /**
     * Accessors are looked up on source's class and invoked on target, so target must be an
     * instance of that class. Each value is set as the getter returns it. A null source value
     * leaves the target field unchanged.
     */
    public static Object copyFields(Object target, Object source) throws Exception {
        Class<?> sourceClass = source.getClass();
        Field[] fields = sourceClass.getDeclaredFields();

        for (Field field : fields) {
            // 获取属性的类型
            Class<?> type = field.getType();
            // 获取属性的名字
            String name = field.getName();
            String firstLetter = name.substring(0, 1).toUpperCase();
            String getMethodName = "get" + firstLetter + name.substring(1, name.length());
            String setMethodName = "set" + firstLetter + name.substring(1, name.length());

            Method getMethod = sourceClass.getDeclaredMethod(getMethodName);
            Object value = getMethod.invoke(source);
            if (value != null) {
                Method setMethod = sourceClass.getDeclaredMethod(setMethodName, new Class[]{ type });
                setMethod.invoke(target, value);
            }
        }
        return target;
    }

    /**
     * Types are matched by simple class name, so only String, the listed boxed types and their
     * primitives convert. Any other type gives null. For example, Integer or int with "42" gives
     * 42, while "abc" throws NumberFormatException.
     */
    public static Object convertValue(Class<?> type, String value) {
        String typeStr = type.getSimpleName();
        Object resValue = null;
        if ("Integer".equals(typeStr) || "int".equals(typeStr))
            resValue = Integer.valueOf(value);
        if ("String".equals(typeStr))
            resValue = value;
        if ("Float".equals(typeStr) || "float".equals(typeStr))
            resValue = Float.valueOf(value);
        if ("Double".equals(typeStr) || "double".equals(typeStr))
            resValue = Double.valueOf(value);
        if ("Boolean".equals(typeStr) || "boolean".equals(typeStr))
            resValue = Boolean.valueOf(value);
        if ("Long".equals(typeStr) || "long".equals(typeStr))
            resValue = Long.valueOf(value);
        if ("Short".equals(typeStr) || "short".equals(typeStr))
            resValue = Short.valueOf(value);
        if ("Character".equals(typeStr) || "char".equals(typeStr))
            resValue = value.charAt(0);
        return resValue;
    }
}
