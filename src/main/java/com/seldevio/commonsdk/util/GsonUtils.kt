/*
 * Wraps one shared Gson instance for converting objects to and from JSON, including lists and
 * maps. It also offers a deep copy that goes through Java serialization instead of JSON.
 */
package com.seldevio.commonsdk.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * ClassDescription： 序列化统一工具类
 */
object GsonUtils {

    /**
     * Date fields use the yyyy-MM-dd HH:mm:ss form in both directions, and characters such as <
     * and = are written as they are rather than as unicode escapes.
     */
    private val gson =
        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping().create()

    fun toJson(obj: Any?): String {
        return gson.toJson(obj)
    }

    fun <T> fromJson(source: String?, entity: Class<T>): T {
        return gson.fromJson(source, entity)
    }

    fun <T> fromJson(source: String?, typeToken: TypeToken<List<T>>): List<T> {
        return gson.fromJson(source, typeToken.type)
    }

    /**
     * Elements are parsed as cls, so object elements come back as instances of cls.
     */
    fun <T> fromJsonToList(gsonString: String?, cls: Class<T>): MutableList<T> {
        return gson.fromJson(gsonString, TypeToken.getParameterized(MutableList::class.java, cls).type)
    }

    /**
     * Converts each array element on its own; input that is not a JSON array throws
     * IllegalStateException from asJsonArray.
     */
    fun <T> fromJsonToMutableList(gsonString: String?, cls: Class<T>): MutableList<T> {
        val list = mutableListOf<T>()
        val array = JsonParser.parseString(gsonString).asJsonArray
        for (elem in array) {
            list.add(gson.fromJson(elem, cls))
        }
        return list
    }


    /**
     * T is erased at runtime, so values are built as plain JSON types: a number 3 comes back as
     * the Double 3.0, and nested objects come back as maps.
     */
    fun <T> fromJsonToListMaps(gsonString: String?): MutableList<MutableMap<String, T?>>? {
        return gson.fromJson(gsonString, object : TypeToken<MutableList<MutableMap<String, T?>?>>() {}.type)
    }

    /**
     * The same erasure applies here, so values are not converted to any specific T.
     */
    fun <T> fromJsonToMaps(gsonString: String?): MutableMap<String, T?>? {
        return gson.fromJson(gsonString, object : TypeToken<MutableMap<String, T?>>() {}.type)
    }

    //对象深拷贝
    fun deepClone(src: Any?): Any? {
        // Returns null when src is null or when serialization fails, for example when src or a
        // field it holds is not Serializable; the caller must cast the copy.
        var dist: Any? = null
        if (src != null) {
            try {
                //序列化
                val byteOutputStream = ByteArrayOutputStream()
                val objectOutputStream = ObjectOutputStream(byteOutputStream)
                objectOutputStream.writeObject(src)
                objectOutputStream.close()
                //反序列化
                val byteArrayInputStream = ByteArrayInputStream(byteOutputStream.toByteArray())
                val objectInputStream = ObjectInputStream(byteArrayInputStream)
                dist = objectInputStream.readObject()
                objectInputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        return dist
    }
}
