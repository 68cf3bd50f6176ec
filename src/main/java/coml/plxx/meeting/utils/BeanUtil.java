/*
 * Uses reflection to copy each value returned by a public getter of bean1 into the public setter
 * of bean2 with the same name suffix, then returns bean2; property types must match or the invoke
 * throws.
 */
package coml.plxx.meeting.utils;

import java.lang.reflect.Method;

//Bean类之间相同名称属性赋值，bean1与bean2为两个不同的bean类

public class BeanUtil {

    public static Object CopyBeanToBean(Object bean1,Object bean2)throws Exception{

        Method[] method1=bean1.getClass().getMethods();

        Method[] method2=bean2.getClass().getMethods();

        String methodName1,methodName2;

        for(int i = 0; i < method1.length; ++i){

            methodName1 = method1[i].getName();

            // The three-character cut runs before the prefix check, so neither class may have a
            // public method with a name shorter than three characters.
            methodName1 = methodName1.substring(3, methodName1.length());

            if(method1[i].getName().startsWith("get")){

                for(int j = 0; j < method2.length; ++j){

                    methodName2 = method2[j].getName();

                    methodName2 = methodName2.substring(3, methodName2.length());

                    if(method2[j].getName().startsWith("set") && methodName2.equals(methodName1)){


                        Object[] obj1 = new Object[]{};
                        // The getter is called once for each matching setter, and its value is
                        // passed as the setter's only argument.
                        Object object1 = method1[i].invoke(bean1,obj1);

                        Object[] obj2 = new Object[]{object1};
                        method2[j].invoke(bean2,obj2);

                    }

                }

            }

        }//end for

        return bean2;

    }

}
